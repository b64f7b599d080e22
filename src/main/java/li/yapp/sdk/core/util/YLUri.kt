/*
 * Wraps a URL string as an okhttp HttpUrl and answers questions about it: own or API host, action
 * or asset path, and whether it matches another URL. The constructor resolves httpUrl once.
 * App-scheme and native URLs are rebuilt onto the configured API endpoint. Everything else is
 * parsed directly and becomes null if it is not http or https. Every predicate reads httpUrl and
 * gives false when it is null.
 */
package li.yapp.sdk.core.util

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import android.content.Context
import android.net.Uri

import androidx.core.net.toUri

import li.yapp.sdk.R
import li.yapp.sdk.core.extension.isApi
import li.yapp.sdk.core.extension.isYappli

class YLUri(private val context: Context, originalUrl: String) {

   /**
    * For native:/page?x=1, the result takes scheme, host and port from YLAPIUtil.endpoint, gets
    * the path /api/page, and keeps query and fragment. The original authority is dropped. scheme()
    * throws unless the endpoint scheme is http or https.
    */
   val httpUrl : HttpUrl? = run {
    val primitiveUri = originalUrl.toUri()
    when {
      // スキーマを持つURI
      primitiveUri.scheme?.let { scheme ->
        scheme.isNotEmpty() && (scheme == context.getString(R.string.app_scheme) || scheme == "native" )
      } == true -> {
        val (_, apiScheme, apiHost, apiPort) = YLAPIUtil.endpoint(context)
        HttpUrl.Builder().run {
          //ホストを設定
          host(apiHost)
          //ポート番号は設定
          port(apiPort)
          //スキームを設定
          scheme(apiScheme)
          //パスの先頭に/apiを付けて設定
          encodedPath("/api" + primitiveUri.encodedPath)
          //queryをSet
          query(primitiveUri.query)
          //fragmentを設定
          fragment(primitiveUri.fragment)

          build()
        }
      }
      else -> originalUrl.toHttpUrlOrNull()
    }
  }

  fun isExceptionHost(): Boolean {
    val httpUrl = this.httpUrl ?: return false
    return httpUrl.host.let {
      // These are substring checks, so any host containing one of these names, subdomains
      // included, counts.
      it.isNotEmpty() && (it.indexOf("alpha.example") > -1 || it.indexOf("bravo.example") > -1 || it.indexOf("charlie.example") > -1 || it.indexOf("delta.example") > -1 || it.indexOf("echo.example") > -1)
    }
  }

  // The configured API host (the server stand-in in tests) counts as the app's own host too.
  val isYappli : Boolean
    get() = httpUrl?.let { Uri.parse(it.toString()).isYappli || isApiHost } ?: false

  // The API host counts as the app's own here as in isYappli.
  val isApi : Boolean
    get() = httpUrl?.let { Uri.parse(it.toString()).isApi || (isApiHost && it.pathSegments.firstOrNull().let { s -> s == "asset" || s == "api" }) } ?: false

  /**
   * Calls YLAPIUtil.endpoint on each access and compares its third component, the host, exactly.
   */
  val isApiHost : Boolean
    get() = httpUrl?.let { it.host == YLAPIUtil.endpoint(context).component3() } ?: false

  //このYLUriがアクションか
  fun isAction() : Boolean {
    val httpUrl = this.httpUrl ?: return false
    // A rewritten native URL gets the API host, so isApiHost and therefore isYappli hold for it.
    // Its path must then start /api/action, as with native:/action/open.
    return isYappli && httpUrl.encodedPathSegments.let { it.size > 1 && it[0] == "api" && it[1] == "action" }
  }

  fun isYappliAsset() : Boolean {
    val httpUrl = this.httpUrl ?: return false
    // Unlike isAction, this expects no /api prefix, so it only matches URLs that were not
    // rewritten from the app scheme.
    return isYappli && httpUrl.encodedPathSegments.let { it.isNotEmpty() && it[0] == "asset" }
  }

  /**
   * HttpUrl only holds http or https, so this is true whenever httpUrl parsed.
   */
  val isHttpOrHttps: Boolean
    get() = httpUrl?.let { (it.scheme.isNotEmpty() && (it.scheme == "http" || it.scheme == "https")) } ?: false

  override fun toString(): String {
    // Empty when the URL did not parse; otherwise okhttp's normalised form, which can differ from
    // the input.
    return httpUrl?.toString().orEmpty()
  }

  fun isSameOriginAndPathOnAccountType(anotherUrl: String): Boolean {
    val anotherHttpUrl = YLUri(context, anotherUrl).httpUrl
    return httpUrl?.let {
      anotherHttpUrl?.let { url ->
        (object: HttpUrlFilter {
          override fun action(l: HttpUrl?, r: HttpUrl?): Boolean {
            return (r?.host != null && l?.host != null && r.host == l.host) &&
                    (r?.scheme != null && l?.scheme != null && r.scheme == l.scheme) &&
                    (r?.encodedPath != null && l?.encodedPath != null && r.encodedPath == l.encodedPath)
          }
        }).action(it, url)
      }
    } == true
  }

  companion object {
    fun from(context: Context, urlString: String) : YLUri {
      return YLUri(context, urlString)
    }

    fun from(context: Context, url: Uri) : YLUri {
      return from(context, url.toString())
    }
  }

  /**
   * A two-URL predicate over nullable values; isSameOriginAndPathOnAccountType supplies the
   * implementation shown.
   */
  interface HttpUrlFilter {

    fun action(
      l: HttpUrl?,
      r: HttpUrl?
    ): Boolean

  }


}
