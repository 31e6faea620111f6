// Stand-in for the Millennial Media SDK, which can't be had here: there is no ad server, so nothing is loaded.
package com.millennialmedia.android;

public class MMRequest {
	public void setGender(String gender) {
	}

	public void setAge(String age) {
	}
}
