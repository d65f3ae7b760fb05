// Stand-in for the report encoders: ENCODER writes a report's fields as name=value lines; a value of another type than String, Number or Boolean fails with IOException.
package serialization;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import reporting.ReportEnvelope;

public final class ReportSerializers {
    public static final Encoder ENCODER = new Encoder();

    private ReportSerializers() {}

    public static final class Encoder {
        public void encode(OutputStream out, ReportEnvelope report) throws IOException {
            for (Map.Entry<String, Object> field : report.fields.entrySet()) {
                Object value = field.getValue();
                if (!(value instanceof String || value instanceof Number || value instanceof Boolean)) {
                    throw new IOException("No encoder for " + field.getKey());
                }
                out.write((field.getKey() + "=" + value + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
