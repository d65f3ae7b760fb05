// Stand-in for a crash report: its named fields, in order.
package reporting;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportEnvelope {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
