package app.callbacks

import io.flutter.plugins.webviewflutter.ResultWrapper

/**
 * A JavaScript alert waiting for Dart's answer. callback receives the outcome once Dart replies.
 */
class PendingJsAlert(@JvmField val callback: (ResultWrapper<Unit>) -> Unit)
