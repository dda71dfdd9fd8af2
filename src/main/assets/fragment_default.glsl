// Samples a 2D texture as it is.
precision mediump float;
varying vec2 vCoordinate;
uniform sampler2D sTexture;

void main() {
    gl_FragColor = texture2D(sTexture, vCoordinate);
}
