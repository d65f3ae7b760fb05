// Stand-in for an incoming method call: a type only here.
package channels;

public class IncomingCall {
}
