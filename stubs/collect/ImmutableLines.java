// Stand-in for an immutable list of message lines: type only here.
package collect;

public final class ImmutableLines {
}
