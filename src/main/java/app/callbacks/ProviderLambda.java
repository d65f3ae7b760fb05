/*
 * A function reference that turns barcode options into a scanning client. It looks up the
 * ClientFactory in the component registry and creates a client from the given options, or from
 * BarcodeClient.DEFAULT_OPTIONS when the argument is null.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProviderLambda extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        scanoptions.BarcodeOptions options = (scanoptions.BarcodeOptions) obj;
        scanning.BarcodeClient client;
        if (options == null) {
            scanning.ClientFactory factory = components.Registry.getInstance().get(scanning.ClientFactory.class);
            client = factory.create(scanning.BarcodeClient.DEFAULT_OPTIONS);
        } else {
            client = components.Registry.getInstance().get(scanning.ClientFactory.class).create(options);
        }
        return client;
    }

    public ProviderLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
