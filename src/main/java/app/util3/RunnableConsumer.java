/*
 * Consumer that runs each given Runnable at once on the calling thread.
 */
package app.util3;

import java.util.function.Consumer;

/** 直接执行传入的 Runnable */
public final class RunnableConsumer implements Consumer<Runnable>{
  @Override
  public final void accept(Runnable runnable){
  	runnable.run();
  }
}
