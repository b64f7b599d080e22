/*
 * Holds an interface name together with an arbitrary object as one value with data-class equality.
 */
package li.yapp.sdk.support

data class ModuleWebViewJavascriptInterface(
    val interfaceName: String,
    val obj: Any
)
