/*
 * Unchecked exception that wraps a cause and can carry a numeric result code.
 */
package com.me.applibrary.net.exception

class ApiException : RuntimeException {
    private var code: Int? = null

    constructor(throwable: Throwable, code: Int) : super(throwable) {
        this.code = code
    }

    constructor(message: String) : super(Throwable(message))
}
