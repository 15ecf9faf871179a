// Stand-in for the Flutter engine's MethodCall: a call arriving on a method channel.
package io.flutter.plugin.common;

public class MethodCall {
}
