/*
 * Sends one blocking GET per translation and flattens the JSON reply into a single string.
 */
package app.keyboard.settings

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * The client of the translation web service: GET {base}translate_a/single?client=gtx&sl=..&tl=..
 * &dt=t&q=.. answers a JSON array whose first element lists the [translated, original, ...]
 * segments. The base URL is the system property [BASE_URL_SETTING], by default the public service.
 */
object Translator {
    const val BASE_URL_SETTING = "translate.base.url"
    private const val DEFAULT_BASE_URL = "https://translate.googleapis.com/"

    /**
     * One client is shared by all calls so connections are reused. A connect or read that takes
     * longer than 30 seconds throws, and the catch below turns that into "".
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Translates originalText from the language code spoken to the language code translated. Blocks,
     * so callers run it off the main thread. Gives "" when the service cannot be reached or answers
     * with an error, which the callers' blank checks treat as no translation.
     */
    fun translate(originalText: String, spoken: String, translated: String): String {
        // The property is read on every call, so System.setProperty changes the endpoint for the
        // next translation. A value that does not parse makes the call return "" without any
        // request.
        val base = HttpUrl.parse(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)) ?: return ""
        // The base's trailing empty path segment is replaced, so the default base gives the path
        // /translate_a/single. The builder percent-encodes query values, so q can hold spaces and
        // any script.
        val url = base.newBuilder()
            .addPathSegments("translate_a/single")
            .addQueryParameter("client", "gtx")
            .addQueryParameter("sl", spoken)
            .addQueryParameter("tl", translated)
            .addQueryParameter("dt", "t")
            .addQueryParameter("q", originalText)
            .build()
        return try {
            // use closes the response on every path, including the early returns inside the block.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) return ""
                // Worked example: the body [[["Hola
                // ","Hello",null],["mundo","world",null]],null,"en"] yields two segments, and the
                // join below returns "Hola mundo". A top level that is not an array, or is an
                // empty one, throws and ends in the catch.
                val segments = JsonParser.parseString(body.string()).asJsonArray[0] as? JsonArray ?: return ""
                segments.joinToString("") { segment ->
                    val text = (segment as? JsonArray)?.get(0)
                    // A segment that is not an array, or whose first entry is JSON null, adds
                    // nothing. A first entry that is an object or array makes asString throw, so
                    // the whole call returns "".
                    if (text == null || text.isJsonNull) "" else text.asString
                }
            }
        } catch (e: Exception) {
            ""
        }
    }
}
