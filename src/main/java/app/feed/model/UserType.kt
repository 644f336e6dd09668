/*
 * Closed set of user kinds; each subclass carries no data.
 */
package app.feed.model

sealed class UserType {

    class Student : UserType()

    class Guest : UserType()

    class Admin : UserType()

    class Expert : UserType()

    class Teacher2 : UserType()

}
