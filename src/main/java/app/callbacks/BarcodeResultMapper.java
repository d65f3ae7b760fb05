package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import flows.ValueBox;

/**
 * Kind 0 maps a barcode list and passes it to next as a BarcodeListConsumer. Other kinds box the
 * outcome's value for next.
 */
public final class BarcodeResultMapper extends runtime.ArityLambda implements functions.Callable1 {

    public final int kind;
    public final functions.Callable1 next;

    public BarcodeResultMapper(int kind, functions.Callable1 next) {
        super(1);
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    List barcodes = (List) obj;
                    // A null list or element throws before next is called, so next never receives
                    // a partial list.
                    runtime.NullChecks.checkExpression(barcodes, "barcodes");
                    ArrayList mapped = new ArrayList<>(barcodes.size());
                    for (detection.DetectedBarcode barcode : (List<detection.DetectedBarcode>) barcodes) {
                        runtime.NullChecks.checkExpression(barcode, "barcode");
                        mapped.add(BarcodeMapper.toMap(barcode));
                    }
                    ((BarcodeListConsumer) next).onBarcodes(mapped);
                    return lang.UnitValue.INSTANCE;
                }
            default:
                {
                    Object value = ((lang.Outcome) obj).value;
                    ValueBox box = new ValueBox<>(value);
                    next.invoke(box);
                    return lang.UnitValue.INSTANCE;
                }
        }
    }
}
