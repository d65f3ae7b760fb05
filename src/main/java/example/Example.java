/*
 * Builds an SslCertificate with an issued-to name taken from the arguments, or a fixed one when
 * none are given. It sends that DName as a one-element message to CallbackDispatcher kind 22 and
 * prints whatever reply comes back.
 */
package example;

import android.net.http.SslCertificate;
import app.callbacks.CallbackDispatcher;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the Flutter engine's part for one webview host call: CallbackDispatcher kind 22 answers the
 * common name of an SslCertificate.DName sent in the message list.
 */
public final class Example {
    public static void main(String[] args) {
        // The arguments are joined with single spaces, so a name the shell split into words is put
        // back together.
        String issuedTo = args.length > 0 ? String.join(" ", args) : "CN=example.org, O=Example, C=GB";
        SslCertificate certificate = new SslCertificate(issuedTo, "CN=Example CA", "", "");
        List<Object> message = new ArrayList<>();
        message.add(certificate.getIssuedTo());
        new CallbackDispatcher(22, null).onMessage(message, reply -> System.out.println("reply: " + reply));
    }
}
