package cn.com.belmetia;

public class Demo {

	public static void main(String[] args) {
	}

}
