// Stand-in for the reply that Flutter hands a message handler: one answer to the caller.
package messaging;

public interface MessageReply extends BasicMessageChannel.Reply<Object> {
}
