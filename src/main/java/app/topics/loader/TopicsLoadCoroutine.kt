/*
 * Delegates topic loading to the holder's fetcher, returning its result unchanged.
 */
package app.topics.loader

import app.topics.TopicsParams
import app.topics.TopicsResult

/** Loads topics using [TopicsFetcher]. */
suspend fun TopicsHolder.loadTopics(request: TopicsParams): TopicsResult {
  return fetcher.getTopics(request)
}
