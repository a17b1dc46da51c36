package ralritro;

public interface Labeled2 {

	String getTitle();

	String getDescription();

}
