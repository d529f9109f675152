package models;

/**
 * One topic of a program type, as listed by TopicDetailsFragment.
 */
public class ProgDetailsVO {
}
