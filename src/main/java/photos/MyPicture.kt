package photos

/** One of the member's own pictures (the type of its [Id]). */
class MyPicture
