package app.quiz.data;

/** The score of the test being taken and the test picked in the list, shared by the screens. */
public class TestScore {
    /** Right answers in the current or last test. */
    public static int score;
    /** The list row tapped, 0 to 9; it decides the range of questions asked. */
    public static int selectedTest;
}
