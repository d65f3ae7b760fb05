package app.callbacks

import io.flutter.plugins.webviewflutter.ResultWrapper

/**
 * A file chooser waiting for Dart's answer. callback receives the chosen paths, or the failure.
 */
class FileChooserRequest(@JvmField val callback: (ResultWrapper<List<String>>) -> Unit)
