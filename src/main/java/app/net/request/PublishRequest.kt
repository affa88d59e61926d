/*
 * Publishes three kinds of content through the held ApiService: articles, dynamics and questions.
 * Each method copies its arguments into a map, serializes the map with RequestBodyUtil, calls the
 * matching save endpoint and subscribes a publish observer. That observer also forwards
 * completion, so callers learn when the call ends as well as receiving its String result.
 */
package app.net.request

import app.api.ApiService
import com.hm.river.mylibrary.net.OnDataBackService
import com.hm.river.mylibrary.net.RequestBodyUtil

class PublishRequest(var clientApi: ApiService) {
    fun publishArticle(
        title: String,
        content: String,
        imageUrl: String,
        stateFlag: String,
        onDataBackService: OnDataBackService<String>
    ) {
        val publishArticleRequest = hashMapOf<String, Any>()
        publishArticleRequest["title"] = title
        publishArticleRequest["content"] = content
        publishArticleRequest["imageUrl"] = imageUrl
        publishArticleRequest["stateFlag"] = stateFlag
        val requestBody = RequestBodyUtil.toRequestBody(publishArticleRequest)
        val saveArticle = clientApi.saveArticle(requestBody)
        saveArticle.subscribe(PublishArticleObserver(onDataBackService))
    }

    fun publishDynamic(
        content: String,
        imageUrl: String,
        publishFlag: String,
        onDataBackService: OnDataBackService<String>
    ) {
        val publishArticleRequest: HashMap<String, Any> = HashMap()
        publishArticleRequest["content"] = content
        publishArticleRequest["imageUrl"] = imageUrl
        // Dynamics use the key publishFlag where articles use stateFlag, so the two bodies cannot
        // be swapped.
        publishArticleRequest["publishFlag"] = publishFlag
        val requestBody =
            RequestBodyUtil.toRequestBody(publishArticleRequest)
        val saveArticle = clientApi.addDynamic(requestBody)
        saveArticle.subscribe(PublishDynamicObserver(onDataBackService))
    }

    fun publishQuestion(
        title: String,
        description: String,
        tagValues: String,
        tags: String,
        images: String,
        anonymousFlag: Int,
        onDataBackService: OnDataBackService<String>
    ) {
        val publishArticleRequest = hashMapOf<String, Any>()
        publishArticleRequest["title"] = title
        publishArticleRequest["description"] = description
        publishArticleRequest["tagValues"] = tagValues
        publishArticleRequest["tags"] = tags
        publishArticleRequest["images"] = images
        // anonymousFlag is put in as an Int, while the other question fields are strings.
        publishArticleRequest["anonymousFlag"] = anonymousFlag
        // state is always set to "1" here, so callers cannot choose another question state through
        // this method.
        publishArticleRequest["state"] = "1"

        val requestBody = RequestBodyUtil.toRequestBody(publishArticleRequest)
        val saveArticle = clientApi.saveQuestion(requestBody)
        saveArticle.subscribe(PublishQuestionObserver(onDataBackService))
    }
}
