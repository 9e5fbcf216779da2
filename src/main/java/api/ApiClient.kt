package api

import android.content.Context
import android.os.Handler
import android.os.Looper
import model.FeedbackResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit client of the feedback server. One client is kept per base URL.
 */
class ApiClient private constructor(private val baseUrl: String) {

    interface Api {
        @POST("feedback")
        fun sendFeedback(@Body body: RequestBody): Call<FeedbackResponse>
    }

    val api: Api = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        // Callbacks touch views and toasts, so they are delivered on the main thread.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(Api::class.java)

    companion object companion {
        /** Where the feedback server listens: this device's own loopback address. */
        @JvmField
        var BASE_URL = "http://127.0.0.1:8080/"

        private var client: ApiClient? = null

        fun getClient(context: Context): ApiClient {
            val current = client
            if (current != null && current.baseUrl == BASE_URL) return current
            return ApiClient(BASE_URL).also { client = it }
        }

        fun buildBody(json: JSONObject): RequestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
    }
}
