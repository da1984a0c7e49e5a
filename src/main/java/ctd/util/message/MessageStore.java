/*
 * Contract for storing serializable messages under topics and registering subscribers to those
 * topics.
 */
package ctd.util.message;

import java.io.Serializable;

public interface MessageStore {

	public static final String CALLBACK_METHOD = "onSubscribeMessage";

	public void add(String topic, Serializable message);

	public void subscribe(String topic, Object subscriber);

	public void completeSubscribe();

}
