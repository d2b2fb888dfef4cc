/*
 * Lists the three study groups that the get and set use cases pass around.
 */
package de.bravivan.expstudy.core.domain.model

enum class ExpStudyGroup {
  STUDY_GROUP_A,
  STUDY_GROUP_B,
  STUDY_GROUP_C
}
