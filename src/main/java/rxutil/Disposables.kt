package rxutil

typealias DisposableHelper = rx.DisposableHelper
