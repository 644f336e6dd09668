/*
 * Builds the post-related objects: a Retrofit-backed PostApiService, a GdnyPostRepository wired
 * from it, and fresh editor and spannable-string helpers. The API service has to be built before
 * the repository, which takes it as input.
 */
package app.di.post.providers

import app.config.ServerConfig
import app.markdown.editor.ItemEditor
import com.squareup.moshi.Moshi
import com.peldenix.gdny.post.md.util.SpannableStringMaker
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.post.GdnyPostRepository
import com.peldenix.gdny.repository.post.PostApiService
import com.peldenix.gdny.repository.post.PostRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class PostModule {

    fun providePostApiService(
            okHttpClient: OkHttpClient,
            moshi: Moshi): PostApiService {

        // Relative paths in PostApiService resolve against ServerConfig.SERVER_HOST; the call
        // adapter lets its methods return RxJava 2 types, and Moshi converts the bodies.
        val retrofit = Retrofit.Builder()
                .baseUrl(ServerConfig.SERVER_HOST)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .build()
        return retrofit.create(PostApiService::class.java)
    }

    fun providePostRepository(postApiService: PostApiService, awsS3ApiService: AwsS3ApiService, getGdnyAccountInteractor: GetGdnyAccountInteractor): PostRepository {

        return GdnyPostRepository(postApiService, awsS3ApiService, getGdnyAccountInteractor)
    }

    /**
     * Each call returns a new instance, and nothing here caches it.
     */
    fun provideMDPostEditor(): ItemEditor {
        return ItemEditor()
    }

    fun provideSpannableStringMaker(): SpannableStringMaker {
        return SpannableStringMaker()
    }
}
