package section

/**
 * A section of the explore posts tab.
 */
class ExplorePostItem : Section()
