// Camera frame from the external texture, graded through a 512x512 colour lookup table (8x8 tiles
// of 64x64, blue picks the tile) mixed in by uIntensity; uBlack forces black.
#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 vCoordinate;
uniform samplerExternalOES sTexture;
uniform sampler2D sLutTexture;
uniform int uExistLut;
uniform int uBlack;
uniform float uIntensity;

vec2 lutTile(float index, vec2 rg) {
    vec2 tile = vec2(index - floor(index / 8.0) * 8.0, floor(index / 8.0));
    return (tile * 64.0 + 0.5 + rg * 63.0) / 512.0;
}

void main() {
    vec4 color = texture2D(sTexture, vCoordinate);
    if (uExistLut == 1) {
        float blue = color.b * 63.0;
        vec4 low = texture2D(sLutTexture, lutTile(floor(blue), color.rg));
        vec4 high = texture2D(sLutTexture, lutTile(ceil(blue), color.rg));
        vec4 graded = mix(low, high, fract(blue));
        color = vec4(mix(color.rgb, graded.rgb, uIntensity), color.a);
    }
    if (uBlack == 1) {
        color = vec4(0.0, 0.0, 0.0, 1.0);
    }
    gl_FragColor = color;
}
