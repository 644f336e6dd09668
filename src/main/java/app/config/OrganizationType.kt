/*
 * Two organization kinds, BIZ and ETC, with no attached data.
 */
package app.config

enum class OrganizationType{
    BIZ, ETC
}
