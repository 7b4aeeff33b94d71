package app.listeners

/**
 * The host of the groups list (GroupsFragment), to which a group row's clicks are reported.
 */
interface GroupListener
