package ralritro;

public enum GradientType {
  LINEAR,  RADIAL;
  
  private GradientType() {}
}
