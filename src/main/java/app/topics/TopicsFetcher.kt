/*
 * Turns the callback-based TopicsManager.getTopics into a suspending call and converts its
 * response into the app's TopicsResult. getTopics builds the platform request through
 * buildRequest, suspends until the outcome receiver resumes it, then maps each returned topic to a
 * TopicItem. Both methods are open, so subclasses can replace either step.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import concurrent.TaskExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import topicsrequest.TopicsRequestBuilders

/** Fetches topics using [TopicsManager]. */
abstract class TopicsFetcher(
    private val mTopicsManager: TopicsManager
) {

    open suspend fun getTopics(request: TopicsParams): TopicsResult {
        val getTopicsRequest = buildRequest(request)

        val getTopicsResponse: GetTopicsResponse =
            suspendCancellableCoroutine { continuation ->
                mTopicsManager.getTopics(
                    getTopicsRequest,
                    TaskExecutor(1),
                    continuation.asOutcomeReceiver()
                )
            }
        // An empty topics list yields a TopicsResult with an empty list.
        return TopicsResult(
            getTopicsResponse.topics.map { topicsResponse ->
                TopicItem(
                    topicsResponse.topicId,
                    topicsResponse.taxonomyVersion,
                    topicsResponse.modelVersion
                )
            }
        )
    }

    open fun buildRequest(request: TopicsParams): GetTopicsRequest {
        return TopicsRequestBuilders.configure(
            TopicsRequestBuilders.newBuilder()
                .setAdsSdkName(request.adsSdkName)
                .setShouldRecordObservation(request.shouldRecordObservation)
        ).build()
    }
}
