// Stand-in for the China Telecom exit prompt callback: only the members the project implements.
package cn.play.dserv;

public interface ExitCallBack {
	void cancel();

	void exit();
}
