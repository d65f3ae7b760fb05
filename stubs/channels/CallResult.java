// Stand-in for a method call's result: a type only here.
package channels;

public class CallResult {
}
