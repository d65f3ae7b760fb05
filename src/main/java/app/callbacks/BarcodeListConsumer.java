/*
 * Adapts a Kotlin one-argument callback to a method channel reply: invoke casts its argument to
 * List and onBarcodes passes that list unchanged to result.success.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Answers a pending analyse-image call with the mapped barcodes of the image. As a one-argument
 * function it takes the same list.
 */
public final class BarcodeListConsumer implements Function1 {
    public final channels.MethodResult result;

    public BarcodeListConsumer(channels.MethodResult result) {
        this.result = result;
    }

    public void onBarcodes(List barcodes) {
        result.success(barcodes);
    }

    @Override
    public Object invoke(Object barcodes) {
        onBarcodes((List) barcodes);
        // Function1 must return an object, so Unit.INSTANCE stands for no value; a non-List
        // argument fails earlier with ClassCastException.
        return Unit.INSTANCE;
    }
}
