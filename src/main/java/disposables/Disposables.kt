package disposables

typealias DisposableHelper = rx.DisposableHelper
