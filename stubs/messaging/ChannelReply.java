// Stand-in for the reply that Flutter hands a channel handler: the same reply type under the name MessageChannel's handlers use.
package messaging;

public interface ChannelReply extends MessageReply {
}
