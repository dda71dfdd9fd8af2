// Textured quad: uMatrix places the vertex, uTexMatrix transforms its texture coordinate.
uniform mat4 uMatrix;
uniform mat4 uTexMatrix;
attribute vec4 aPosition;
attribute vec4 aCoordinate;
varying vec2 vCoordinate;

void main() {
    gl_Position = uMatrix * aPosition;
    vCoordinate = (uTexMatrix * aCoordinate).xy;
}
