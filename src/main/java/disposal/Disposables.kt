package disposal

typealias DisposableHelper = rx.DisposableHelper
