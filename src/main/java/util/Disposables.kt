package util

typealias DisposableHelper = rx.DisposableHelper
