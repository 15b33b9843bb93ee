// Stand-in for top.zibin.luban.CompressionPredicate (Luban is not served here).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
