/*
 * Plain holders for a topics request, each returned topic's id and versions, and the list of
 * returned topics.
 */
package app.topics

/** Request passed to [TopicsFetcher.getTopics]. */
class TopicsParams(val adsSdkName: String = "", val shouldRecordObservation: Boolean = true)

class TopicItem(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)

class TopicsResult(val topics: List<TopicItem>)
