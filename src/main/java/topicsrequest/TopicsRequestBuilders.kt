/*
 * configure returns the builder unchanged, so a request built from it carries the builder's
 * defaults.
 */
package topicsrequest

import android.adservices.topics.GetTopicsRequest

/** Builder steps for the platform topics request. */
object TopicsRequestBuilders {
    fun newBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    fun configure(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder = builder
}
