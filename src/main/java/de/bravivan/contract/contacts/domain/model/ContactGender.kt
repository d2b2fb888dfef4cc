/*
 * Contact genders; response genders map onto these by name, otherwise null.
 */
package de.bravivan.contract.contacts.domain.model

enum class ContactGender { FEMALE, MALE }
