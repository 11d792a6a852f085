package com.garvidor.barexamlibrary.utils.build_config

/**
 * The quiz module's settings. Option.start fills them from the host app before QuizActivity
 * opens; the API client reads them on every request.
 */
object BuildConfig {
    var BASE_URL: String = ""
    var USER_API_TOKEN_VALUE: String = ""
    var USER_UUID_VALUE: String = ""
    var CONFIG_FLAVOR: String = ""
    var FLAVOR_cafebazaar: String = ""
}
