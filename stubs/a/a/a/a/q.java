// Stand-in for the crash-reporting SDK's kit type (shortened name).
package a.a.a.a;

public abstract class q {
}
