/*
 * Stand-in for the modified libthrift the api classes were generated for: a field enum only
 * gives its Thrift id.
 */
package org.apache.thrift;

public interface TFieldIdEnum {

  short getThriftFieldId();
}
