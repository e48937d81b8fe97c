package app.topics.loader

import app.topics.TopicsFetcher

/** Holds the fetcher that [loadTopics] delegates to. */
class TopicsHolder(val fetcher: TopicsFetcher)
