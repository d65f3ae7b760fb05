/*
 * One Function1 class serves two callbacks, chosen by kind. Kind 0 converts a list of detected
 * barcodes into maps through BarcodeMapper and passes them to a BarcodeListConsumer. Every other
 * kind takes the value out of an Outcome, puts it in a ValueBox and forwards it to next.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import flows.ValueBox;

public final class BarcodeResultMapper extends Lambda implements Function1 {

    public final int kind;
    public final Function1 next;

    public BarcodeResultMapper(int kind, Function1 next) {
        super(1);
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts next to BarcodeListConsumer, so a kind paired with the wrong consumer fails
        // with ClassCastException only when invoked.
        switch (kind) {
            case 0:
                {
                    List barcodes = (List) obj;
                    Intrinsics.checkNotNullExpressionValue(barcodes, "barcodes");
                    // Sized to the input list, since each barcode yields exactly one map.
                    ArrayList mapped = new ArrayList<>(barcodes.size());
                    for (detection.DetectedBarcode barcode : (List<detection.DetectedBarcode>) barcodes) {
                        Intrinsics.checkNotNullExpressionValue(barcode, "barcode");
                        mapped.add(BarcodeMapper.toMap(barcode));
                    }
                    ((BarcodeListConsumer) next).onBarcodes(mapped);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object value = ((lang.Outcome) obj).value;
                    ValueBox box = new ValueBox<>(value);
                    next.invoke(box);
                    return Unit.INSTANCE;
                }
        }
    }
}
