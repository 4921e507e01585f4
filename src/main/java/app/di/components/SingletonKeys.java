/*
 * Defines three shared composable lambdas in a static initializer. Each wraps a ContentLambda
 * chosen by index 0, 1 or 2 together with a fixed integer and false; keyTwo takes index 1 and
 * keyThree index 2.
 */
package app.di.components;

import compose.ComposableLambda;

public abstract class SingletonKeys {
    public static final ComposableLambda keyOne;
    public static final ComposableLambda keyThree;
    public static final ComposableLambda keyTwo;

    static {
        ContentLambda firstContent = new ContentLambda(0);
        keyOne = new ComposableLambda(1180731976, firstContent, false);
        ContentLambda secondContent = new ContentLambda(1);
        keyTwo = new ComposableLambda(-1429271147, secondContent, false);
        ContentLambda thirdContent = new ContentLambda(2);
        keyThree = new ComposableLambda(35405242, thirdContent, false);
    }
}
