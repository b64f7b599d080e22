/*
 * Asks the deep-link host's router for its configuration and returns that result.
 */
package app.deeplink

internal suspend inline fun resolveConfigJob(
    host: DeepLinkHost
) = host.router.resolveConfig()
