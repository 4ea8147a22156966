// Stand-in for the LewanGame init listener: only the member the project implements.
package cn.leqi.leyun.listen;

public interface InitedListener {
	void getInitedResult(String initedResult);
}
