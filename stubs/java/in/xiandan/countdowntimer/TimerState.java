// Stand-in for CountDownTimerSupport's TimerState (in.xiandan:countdowntimer, not served).
package in.xiandan.countdowntimer;

public enum TimerState { START, FINISH }
